/*
 * Plain holder that pairs a bill line's description with its value, both as strings, with no
 * validation or formatting.
 */
package com.zalvevex.gow.gowapp.data.models;

public class BillDetailItem {
    private String billDescription;
    private String value;


    public String getBillDescription() {
        return billDescription;
    }

    public void setBillDescription(String billDescription) {
        this.billDescription = billDescription;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
