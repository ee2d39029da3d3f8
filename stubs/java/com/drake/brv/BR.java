// Stand-in for com.drake.brv (BRV), which no registry here serves: the variable ids that the data
// binding compiler would generate for the library in this app. Every row layout of the app takes
// its model as variable "m", id 7.
package com.drake.brv;

public class BR {
    public static final int _all = 0;

    public static final int m = 7;
}
