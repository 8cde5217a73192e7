/*
 * Holds one label string and returns it from both getLabel and toString.
 */
package unnamed;

public class LabelValue implements LabelSource {
    public String label;

    public LabelValue(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public String toString() {
        return getLabel();
    }
}
