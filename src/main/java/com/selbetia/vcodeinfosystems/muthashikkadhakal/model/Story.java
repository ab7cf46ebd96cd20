/*
 * A plain holder that Gson fills from one entry of the feed's "stories" array. A key missing from
 * the JSON leaves its field null; the entry {"title":"Stored"} sets only the title.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal.model;

/**
 * One story of the feed. The field names are the feed's JSON keys.
 */
public class Story {
    private String title;
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String img5;
    private String mp3;

    public String getTitle() {
        return title;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getImg5() {
        return img5;
    }

    public String getMp3() {
        return mp3;
    }
}
