/*
 * An Optional that holds a value: isPresent is always true and get returns the stored value.
 * Equality and hashing follow the held value, so a null value makes hashCode and equals throw.
 */
package functional;

public final class Present<T> extends Optional<T> {
    public final T value;

    public Present(T t) {
        this.value = t;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.value);
        // The extra 13 covers the 12 characters of "Optional.of(" plus the closing parenthesis.
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Present) {
            return this.value.equals(((Present) obj).value);
        }
        return false;
    }

    @Override // functional.Optional
    public final boolean isPresent() {
        return true;
    }

    @Override // functional.Optional
    public final T get() {
        return this.value;
    }
}
