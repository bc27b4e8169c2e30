/*
 * Plain value holder for one option: a label, a code string, an optional checked flag and up to
 * three integer values. Fields are set only through the constructors, since there are no setters,
 * and any field a constructor skips stays null.
 */
package com.galledor.letmeandroid.model;

public class Option {

    /**
     * No constructor assigns text, so getText returns null for any Option built here.
     */
    private String text;
    private String label;
    private String code;
    private Boolean checked;
    private Integer startValue;
    /**
     * No getter exposes midValue.
     */
    private Integer midValue;
    private Integer endValue;

    public Option() {
    }

    /**
     * Leaves midValue, endValue and text null.
     */
    public Option(String label, String code, Boolean checked, Integer startValue) {
        this.checked = checked;
        this.label = label;
        this.code = code;
        this.startValue = startValue;
    }

    /**
     * Leaves checked null, so unboxing getChecked() to boolean would throw a NullPointerException.
     */
    public Option(String label, String code, Integer startValue, Integer midValue, Integer endValue) {
        this.label = label;
        this.code = code;
        this.startValue = startValue;
        this.midValue = midValue;
        this.endValue = endValue;
    }

    public Integer getEndValue() {
        return endValue;
    }

    public Integer getStartValue() {
        return startValue;
    }

    public Boolean getChecked() {
        return checked;
    }

    public String getText() {
        return text;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
