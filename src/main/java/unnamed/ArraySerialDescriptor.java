package unnamed;

/**
 * Descriptor for array types; its serial name is the element's name with an "Array" suffix.
 */
public final class ArraySerialDescriptor extends ot6 {

    private final String arrayName;

    /**
     * The name is fixed at construction, e.g. element name "Foo" gives "FooArray".
     */
    public ArraySerialDescriptor(e2a arrayKClass) {
        super(arrayKClass, null);
        this.arrayName = arrayKClass.a() + "Array";
    }

    @Override
    public final String a() {
        return this.arrayName;
    }
}
