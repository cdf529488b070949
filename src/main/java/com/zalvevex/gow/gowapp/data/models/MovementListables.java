/*
 * Row contract shared by Bill and Movement, so both can fill one list, be diffed by getId_registro
 * and be sorted through Comparable.
 */
package com.zalvevex.gow.gowapp.data.models;

import java.util.Date;

public interface MovementListables extends Comparable<MovementListables>{
    String getTitle();
    String getFirstData();
    String getSecondData();
    String getDate();
    Date getParsedDate();
    boolean showButton();
    String getId_registro();
}
