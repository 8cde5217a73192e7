/*
 * Passes every argument unchanged to SpriteImageSpan and adds nothing of its own; the sprite size
 * and the display size are separate pairs, so an emoji can be scaled.
 */
package unnamed;

import android.graphics.Bitmap;

import com.misaza.librarycommon.utils.emoji.SpriteImageSpan;

/**
 * An emoji drawn from its sprite sheet: the source rectangle (x, y, width, height) of the sheet
 * shown at the display size.
 */
public class EmojiSpan extends SpriteImageSpan {

    public EmojiSpan(Bitmap spriteBitmap, int x, int y, int spriteWidth, int spriteHeight,
                     int displayWidth, int displayHeight) {
        super(spriteBitmap, x, y, spriteWidth, spriteHeight, displayWidth, displayHeight);
    }
}
