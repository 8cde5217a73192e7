/*
 * Pairs a video-publishing flag with a map from string keys to GameDetail entries. The flag starts
 * false and the map starts null. The map is stored by reference, not copied.
 */
package com.misaza.librarycommon.common.entity;

import java.util.Map;

public class GameModeratorPermissions {
    private boolean isCanPublishVideo;
    private Map<String, GameDetail> gameModeratorPermissions;

    public Map<String, GameDetail> getGameModeratorPermissions() {
        return gameModeratorPermissions;
    }

    public boolean isCanPublishVideo() {
        return isCanPublishVideo;
    }

    public void setCanPublishVideo(boolean canPublishVideo) {
        isCanPublishVideo = canPublishVideo;
    }

    public void setGameModeratorPermissions(Map<String, GameDetail> gameModeratorPermissions) {
        this.gameModeratorPermissions = gameModeratorPermissions;
    }
}
