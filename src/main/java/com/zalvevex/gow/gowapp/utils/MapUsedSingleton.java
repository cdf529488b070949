/*
 * Holds one process-wide flag for whether the map has been used, shared through a single instance
 * created on demand; the flag starts false.
 */
package com.zalvevex.gow.gowapp.utils;

public class MapUsedSingleton {

    private static MapUsedSingleton INSTANCE;
    private boolean isMapUsed = false;

    private MapUsedSingleton(){

    }

    public static MapUsedSingleton getInstance() {
        // The instance is created on the first call, and later calls return that same object.
        if (INSTANCE == null){
            INSTANCE = new MapUsedSingleton();
        }
        return(INSTANCE);
    }

    public boolean isMapUsed() {
        return isMapUsed;
    }

    public void setMapUsed(boolean mapUsed) {
        isMapUsed = mapUsed;
    }
}
