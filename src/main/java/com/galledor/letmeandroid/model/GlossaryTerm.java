package com.galledor.letmeandroid.model;

/**
 * One tile of the glossary and "What is Android?" grids; the color is a "#RRGGBB" string.
 */
public class GlossaryTerm {

    private String title;
    private String body;
    private String color;

    public GlossaryTerm(String title, String body, String color) {
        this.title = title;
        this.body = body;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getColor() {
        return color;
    }
}
