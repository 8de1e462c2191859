/*
 * Field-id constant that the bindings' change handlers compare incoming field ids against.
 */
package com.torriren.robimad;

public class BR {
    public static final int _all = 0;
}
