/*
 * Holds a picture's uri string and its original url; being Serializable lets a list of these
 * travel as an Intent extra, which is how the viewer receives them.
 */
package com.app.micai.tianwen.entity;

import java.io.Serializable;

public class Picture implements Serializable {

    private String originalUrl;
    private String uriString;

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    /**
     * The viewer parses this string into the Uri that it both displays and deletes.
     */
    public String getUriString() {
        return uriString;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }
}
