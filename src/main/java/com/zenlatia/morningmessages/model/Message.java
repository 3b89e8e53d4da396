package com.zenlatia.morningmessages.model;

/**
 * One entry of the awesome apps list: author is the app's name, text its icon URL, category its
 * description and source its store URL.
 */
public class Message {

    private String author;
    private String text;
    private String category;
    private String source;

    /**
     * Leaves all four fields null, so each getter then returns null.
     */
    public Message() {
    }

    /**
     * The order is author, text, category, source; AwesomeAppsLoader fills them from the JSON keys
     * of the same names.
     */
    public Message(String author, String text, String category, String source) {
        this.author = author;
        this.text = text;
        this.category = category;
        this.source = source;
    }

    public String getAuthor() {
        return author;
    }

    public String getText() {
        return text;
    }

    public String getCategory() {
        return category;
    }

    public String getSource() {
        return source;
    }
}
