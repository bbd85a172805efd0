/*
 * Holds one language row. getLabel returns the constructor's name argument and getName returns its
 * label argument, so the adapter's displayed text and switch key come from the first argument.
 */
package com.synovan.language;

public class LanguageItem {
    private String label;
    private String name;
    private int flagRes;
    private int id;


    public LanguageItem(String label, int id, int flagRes, String name) {
        this.label = label;
        this.name = name;
        this.flagRes = flagRes;
        this.id = id;
    }

    public String getLabel() {
        return name;
    }

    public String getName() {
        return label;
    }

    public int getId() {
        return id;
    }

    public int getFlagRes() {
        return flagRes;
    }

}
