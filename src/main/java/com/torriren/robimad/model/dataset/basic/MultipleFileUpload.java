package com.torriren.robimad.model.dataset.basic;

import java.io.File;

/**
 * A picked image file and the slot it was picked for.
 */
public class MultipleFileUpload {
    private File file;
    private int position;

    public MultipleFileUpload(File file, int position) {
        this.file = file;
        this.position = position;
    }

    public File getFile() {
        return file;
    }

    public int getPosition() {
        return position;
    }
}
