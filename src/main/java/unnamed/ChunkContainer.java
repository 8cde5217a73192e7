/*
 * Parses a sequence of length-prefixed chunks from a BufferReader into a tree of Atom nodes.
 * parseContainer walks sibling chunks, recursing into nested lists and sending other chunks to
 * parseChunk. A track type read from an earlier TrackInfoAtom is passed to later siblings.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

public final class ChunkContainer implements Atom {

  public final int type;

  public final ImmutableList<Atom> children;

  public ChunkContainer(int type, ImmutableList<Atom> children) {
    this.type = type;
    this.children = children;
  }

  @Override
  public int getType() {
    return type;
  }

  @Nullable
  public static Atom parseChunk(int chunkId, int trackType, BufferReader input) {
    switch (chunkId) {
      case 1718776947:
        return MediaFormatAtom.parse(trackType, input);
      case 1751742049:
        return FileTypeAtom.parse(input);
      case 1752331379:
        return TrackInfoAtom.parse(input);
      case 1852994675:
        return TextBlock.from(input);
      default:
        return null;
    }
  }

  public static ChunkContainer parseContainer(int chunkId, BufferReader input) {
    ImmutableList.Builder<Atom> children = new ImmutableList.Builder<>();
    final int limit = input.limit();
    // Stays -2 until a TrackInfoAtom is parsed; only chunks after it in the same container get its
    // track type.
    int trackType = -2;
    while (input.bytesLeft() > 8) {

      int typeId = input.readInt();

      int containerSize = input.readInt();
      // A negative size or one past the remaining bytes ends the loop, keeping the children parsed
      // so far.
      if (containerSize < 0 || containerSize > input.bytesLeft()) {
        break;
      }

      // The size counts the bytes after the header: with position 108 and size 40, the chunk ends
      // at 148. The limit keeps the child parser inside the chunk, and restoring position and
      // limit afterwards starts the next chunk at 148, however much the child read.
      final int nextPosition = input.getPosition() + containerSize;
      input.setLimit(nextPosition);

      Atom atom = null;
      if (typeId == 1414744396) {
        // nested list: its own type follows the chunk header
        typeId = input.readInt();
        atom = parseContainer(typeId, input);
      } else {
        atom = parseChunk(typeId, trackType, input);
      }

      if (atom != null) {
        if (atom.getType() == 1752331379) {
          trackType = ((TrackInfoAtom) atom).getTrackType();
        }
        children.add(atom);
      }
      input.setPosition(nextPosition);
      input.setLimit(limit);
    }
    return new ChunkContainer(chunkId, children.build());
  }

  @Nullable
  public <T extends Atom> T getChild(Class<T> clazz) {
    for (Atom child : children) {
      if (child.getClass() == clazz) {
        return (T) child;
      }
    }
    return null;
  }
}
