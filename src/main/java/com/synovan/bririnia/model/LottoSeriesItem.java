/*
 * Holds one lotto series name with selected, visible and position state; a new item starts
 * visible, not selected and at position -1 until setPosition is called.
 */
package com.synovan.bririnia.model;

public class LottoSeriesItem {
    private String name;
    private boolean isSelected;
    private boolean isVisible;
    private int position;

    /**
     * The name is fixed here; only the other three fields change later.
     */
    public LottoSeriesItem(String name) {
        this.name = name;
        this.isVisible = true;
        this.isSelected = false;
        this.position = -1;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public String getName() {
        return name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public boolean isSelected() {
        return isSelected;
    }

}
