/*
 * Singleton serializer registered under the serial name "kotlin.Float". The generic b unboxes any
 * Number with floatValue and passes it to encoder.h, and a value that is not a Number throws
 * ClassCastException.
 */
package unnamed;

public final class FloatSerializer implements tc6 {
  public static final FloatSerializer INSTANCE;

  private static final e2a descriptor;

  private FloatSerializer() {
    super();
  }

  static {
    INSTANCE = new FloatSerializer();
    descriptor = new nu8("kotlin.Float", mu8.e.a);
  }

  @Override
  public e2a a() {
    return descriptor;
  }

  @Override
  public void b(rh4 encoder, Object value) {
    serialize(encoder, ((Number) value).floatValue());
  }

  public void serialize(rh4 encoder, float value) {
    encoder.h(value);
  }

}
