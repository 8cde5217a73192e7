/*
 * Holds the reply from getWiki as a map from string keys to lists of WikiBean. The map is null
 * until it is set, and the class itself declares Serializable.
 */
package com.misaza.dna.userlogin.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class WikiVoEntity implements Serializable {

    private Map<String, List<WikiBean>> gameWikiVoMap;

    public Map<String, List<WikiBean>> getGameWikiVoMap() {
        return gameWikiVoMap;
    }

    public void setGameWikiVoMap(Map<String, List<WikiBean>> gameWikiVoMap) {
        this.gameWikiVoMap = gameWikiVoMap;
    }
}
