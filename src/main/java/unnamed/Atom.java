/*
 * Builds a tree of tagged binary atoms in memory and serializes it to bytes. Each atom has a
 * big-endian 32-bit size, a four-character type packed into an int, and an optional one-byte
 * version plus 24-bit flags header, followed by either raw data or child atoms, never both.
 * setData and addChild each recompute the cached size, and toBytes relies on that size to allocate
 * its buffer. findChild walks the tree by a dotted type path, and toString renders toBytes as a
 * hex dump.
 */
package unnamed;

public class Atom {
    /**
     * Total serialized length in bytes, header included; toBytes allocates exactly this many
     * bytes, so it must be current before serializing.
     */
    public int size;
    public int type;
    public byte[] data;
    public Atom[] children;
    public byte version;
    public int flags;

    public Atom(String type) {
        this.size = 8;
        this.type = packType(type);
        this.data = null;
        this.children = null;
        // A negative version marks an atom without the version/flags header, which is why the size
        // starts at 8 here.
        this.version = -1;
        this.flags = 0;
    }

    public Atom(String type, byte version, int flags) {
        // 12 is the 8-byte size and type header plus one version byte and three flag bytes.
        this.size = 12;
        this.type = packType(type);
        this.data = null;
        this.children = null;
        this.version = version;
        this.flags = flags;
    }

    /**
     * Packs the first four characters, each cast to a byte, with the first character in the top
     * byte, so "abcd" becomes 0x61626364. Extra characters are ignored, and fewer than four makes
     * charAt throw.
     */
    public final int packType(String type) {
        return (
                ((byte) type.charAt(0) << 24) |
                        ((byte) type.charAt(1) << 16) |
                        ((byte) type.charAt(2) << 8) |
                        ((byte) type.charAt(3))
        );
    }

    public String getTypeName() {
        String typeName = "";
        typeName += (char) ((byte) ((this.type >> 24) & 0xFF));
        typeName += (char) ((byte) ((this.type >> 16) & 0xFF));
        typeName += (char) ((byte) ((this.type >> 8) & 0xFF));
        typeName += (char) ((byte) (this.type & 0xFF));
        return typeName;
    }

    /**
     * Looks one level down only, summing each child's cached size, so a child changed after being
     * added needs its own updateSize and then its parents' calls, bottom up. Example: a versioned
     * atom holding 10 data bytes gets 8 + 4 + 10 = 22.
     */
    public final void updateSize() {
        int atomSize = 8;
        if (this.version >= 0) {
            atomSize += 4;
        }
        if (data != null) {
            atomSize += data.length;
        } else if (children != null) {
            for (Atom child : children) {
                atomSize += child.getSize();
            }
        }
        this.size = atomSize;
    }

    /**
     * Data and children are exclusive: returns false without changing anything when children
     * already exist or the data is null.
     */
    public boolean setData(byte[] data) {
        if (this.children == null && data != null) {
            this.data = data;
            this.updateSize();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Grows the child array by one copy per call and appends, so children serialize in the order
     * added; returns false when data is already set or child is null.
     */
    public boolean addChild(Atom child) {
        if (this.data == null && child != null) {
            Atom[] temp = this.children;
            int length = temp != null ? temp.length + 1 : 1;
            Atom[] updatedChildren = new Atom[length];
            if (temp != null) {
                System.arraycopy(temp, 0, updatedChildren, 0, temp.length);
            }
            updatedChildren[length - 1] = child;
            this.children = updatedChildren;
            this.updateSize();
            return true;
        } else {
            return false;
        }
    }

    public byte[] getData() {
        return this.data;
    }

    public int getSize() {
        return this.size;
    }

    public byte[] toBytes() {
        byte[] outputBytes = new byte[this.size];
        outputBytes[0] = (byte) ((this.size >> 24) & 0xff);
        outputBytes[1] = (byte) ((this.size >> 16) & 0xff);
        outputBytes[2] = (byte) ((this.size >> 8) & 0xff);
        outputBytes[3] = (byte) ((this.size) & 0xff);
        outputBytes[4] = (byte) ((this.type >> 24) & 0xff);
        outputBytes[5] = (byte) ((this.type >> 16) & 0xff);
        outputBytes[6] = (byte) ((this.type >> 8) & 0xff);
        outputBytes[7] = (byte) ((this.type) & 0xff);
        int atomIndex = 8;
        if (version >= 0) {
            outputBytes[8] = this.version;
            // Only the low 24 bits of flags are written, after the version byte.
            outputBytes[9] = (byte) ((this.flags >> 16) & 0xff);
            outputBytes[10] = (byte) ((this.flags >> 8) & 0xff);
            outputBytes[11] = (byte) ((this.flags) & 0xff);
            atomIndex = 12;
        }
        if (data != null) {
            System.arraycopy(data, 0, outputBytes, atomIndex, data.length);
        } else if (children != null) {
            // Each child is serialized recursively and placed at the next free offset, so the
            // output is the children concatenated in array order.
            for (Atom child : children) {
                byte[] childBytes = child.toBytes();
                System.arraycopy(childBytes, 0, outputBytes, atomIndex, childBytes.length);
                atomIndex += childBytes.length;
            }
        }
        return outputBytes;
    }

    /**
     * Hex dump of toBytes with eight values per line, separated by comma and space, with no space
     * at a line's end and no comma after the last value. For ten bytes this gives eight values on
     * the first line and two on the second, then a final newline.
     */
    public String toString() {
        byte[] outputBytes = this.toBytes();
        String string = "";
        for (int outByteIndex = 0; outByteIndex < outputBytes.length; outByteIndex++) {
            int charNumber = outByteIndex % 8;
            if (charNumber == 0 && outByteIndex > 0) {
                string += "\n";
            }
            string += String.format("0x%02X", outputBytes[outByteIndex]);
            if (outByteIndex < outputBytes.length - 1) {
                string += ",";
                if (charNumber < 7) {
                    string += " ";
                }
            }
        }
        string += "\n";
        return string;
    }

    /**
     * Resolves a dotted type path one level at a time, splitting off only the first segment. At
     * each level just the first child with a matching type is followed, so "abcd.efgh" returns
     * null if that first "abcd" child has no "efgh" child, even when a later sibling does.
     */
    public Atom findChild(String typeName) {
        if (children == null) {
            return null;
        }

        String[] parts = typeName.split("\\.", 2);

        for (Atom child : children) {
            if (child.getTypeName().equals(parts[0])) {
                if (parts.length == 1) {
                    return child;
                } else {
                    return child.findChild(parts[1]);
                }
            }
        }

        return null;
    }
}
