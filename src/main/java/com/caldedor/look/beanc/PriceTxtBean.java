/*
 * Describes one price option with an id, name and level. price and original_price are kept as
 * strings, so any arithmetic on them needs parsing first.
 */
package com.caldedor.look.beanc;

public class PriceTxtBean {

    private int id;
    private String name;
    private String price;
    private String original_price;
    private int level;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getLevel() {
        return level;
    }
}
