/*
 * Serializable data for one card of the recommended-users strip, holding a type code and its image
 * content.
 */
package com.misaza.dna.trend.entity;

import com.misaza.dna.home.entity.ImgContentEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A card of the recommended-users strip.
 */
public class TrendAttentionVerticalBean implements Serializable {
    /**
     * Raw int code that reads 0 when never set.
     */
    private int typeId;
    /**
     * Serialized with the card, so ImgContentEntity must be Serializable too; the list is null
     * until set.
     */
    private List<ImgContentEntity> imgContent;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<ImgContentEntity> getImgContent() {
        return imgContent;
    }

    public void setImgContent(List<ImgContentEntity> imgContent) {
        this.imgContent = imgContent;
    }

}
