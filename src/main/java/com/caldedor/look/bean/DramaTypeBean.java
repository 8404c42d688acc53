/*
 * Holds one drama type as an int id and a type_name string; only the name has a getter.
 */
package com.caldedor.look.bean;

public class DramaTypeBean {

    private int id;
    private String type_name;

    public DramaTypeBean() {
    }

    public DramaTypeBean(int id, String type_name) {
        this.id = id;
        this.type_name = type_name;
    }

    public String getType_name() {
        return type_name;
    }
}
