/*
 * Holds a product name fixed at construction and a selection flag that starts false and can be
 * changed.
 */
package com.dj.victure.bean;

public class SelectProduct {
    private String name;
    private boolean selected;

    public SelectProduct(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
