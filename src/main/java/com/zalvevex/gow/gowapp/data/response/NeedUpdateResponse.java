/*
 * Extends ApiResponse with one nullable Integer, needupdate, read and written through its accessor
 * pair.
 */
package com.zalvevex.gow.gowapp.data.response;

public class NeedUpdateResponse extends ApiResponse {

    private Integer needupdate;

    public Integer getNeedupdate() {
        return needupdate;
    }

    public void setNeedupdate(Integer needupdate) {
        this.needupdate = needupdate;
    }
}
