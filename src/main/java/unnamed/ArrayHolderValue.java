/*
 * Wraps an object array so that get(index) returns the element at that index directly; the second
 * constructor also passes a single value up to Holder.
 */
package unnamed;

public class ArrayHolderValue extends Holder{

    public Object values[];

    public ArrayHolderValue(Object values[]) {
        super();
        this.values = values;
    }

    @Override
    public Object get(int index){
        return values[index];
    }

    public ArrayHolderValue(Object values[], Object value) {
        super(value);
        this.values = values;
    }

}
