/*
 * Holds mutable display settings as public fields with plain getters and setters; no setter
 * validates or derives anything, and dirty changes only through setDirty or a direct field write.
 */
package unnamed;

public class DisplayConfig {

    /**
     * With no constructor, every flag starts false and every number at 0 until set; the fields are
     * public, so callers can write them directly and bypass the setters.
     */
    public boolean active;
    public boolean visible;
    public boolean locked;
    public boolean enabled;
    public boolean dirty;
    /**
     * No unit or range is enforced, so zero or negative sizes, margins and quality values are
     * stored as given.
     */
    public int width;
    public int height;
    public int margin;
    public int quality;
    public int pageSize;

    public int getPageSize() {
        return pageSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMargin() {
        return margin;
    }

    public int getQuality() {
        return quality;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isActive() {
        return active;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
