/*
 * Groups one game's name with its avatar options; both the outer and the nested class are
 * Serializable, so the list can be passed between screens.
 */
package com.misaza.dna.userlogin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The preset avatars of one game (user/getGameHeadCode).
 */
public class GameNewHeadBean implements Serializable {
    private String gameName;
    /**
     * Null when the JSON has no headCodes field; callers iterating it must check.
     */
    private List<HeadResponse> headCodes;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public List<HeadResponse> getHeadCodes() {
        return headCodes;
    }

    public void setHeadCodes(List<HeadResponse> headCodes) {
        this.headCodes = headCodes;
    }

    /**
     * One avatar: a preset has a code and its URL; an uploaded photo has an empty code.
     */
    public static class HeadResponse implements Serializable {
        /**
         * The preset code; the nested class comment says it is empty for an uploaded photo.
         */
        private String code;
        private String url;
        private int id;

        /**
         * The no-argument constructor lets reflective parsers create the object before filling its
         * fields.
         */
        public HeadResponse() {
        }

        /**
         * Lets client code build an entry directly, for example for a locally chosen photo.
         */
        public HeadResponse(String code, String url, int id) {
            this.code = code;
            this.url = url;
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
