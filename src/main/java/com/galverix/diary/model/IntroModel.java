package com.galverix.diary.model;

/**
 * One intro page: an image file name from assets, a title and a description.
 */
public class IntroModel {
    String image;
    String title;
    String desc;

    public IntroModel(String image, String title, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
