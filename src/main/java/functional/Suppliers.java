/*
 * Provides Supplier wrappers: one returns a fixed instance, and two call a delegate once and cache
 * its result. memoize picks between the caching variants by whether the delegate is Serializable,
 * and returns a supplier unchanged if it already caches. Both caching variants use double-checked
 * locking on a volatile initialized flag, so concurrent first calls run the delegate only once.
 */
package functional;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public final class Suppliers {

    public static final class InstanceSupplier<T> implements Supplier<T>, Serializable {
        public final T value;

        public InstanceSupplier(T t) {
            this.value = t;
        }

        @Override
        public final int hashCode() {
            // Hashing through a one-element array lets a null value hash without throwing; null
            // gives 31.
            return Arrays.hashCode(new Object[]{this.value});
        }

        @Override // functional.Supplier
        public final T get() {
            return this.value;
        }

        @Override
        public final String toString() {
            String valueOf = String.valueOf(this.value);
            // The extra 22 covers the 21 characters of "Suppliers.ofInstance(" plus the closing
            // parenthesis.
            StringBuilder sb = new StringBuilder(valueOf.length() + 22);
            sb.append("Suppliers.ofInstance(");
            sb.append(valueOf);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof InstanceSupplier) {
                return helpers.Equality.equal(this.value, ((InstanceSupplier) obj).value);
            }
            return false;
        }
    }

    public static final class MemoizingSupplier<T> implements Supplier<T> {
        /**
         * Set to null after the first successful get, which releases the delegate; toString reads
         * null here as "value already cached".
         */
        public volatile Supplier<T> delegate;
        public volatile boolean initialized;
        public T value;

        public MemoizingSupplier(Supplier<T> supplier) {
            this.delegate = supplier;
        }

        @Override // functional.Supplier
        public final T get() {
            // The volatile read of initialized makes the value, written before the flag, visible
            // without taking the lock.
            if (this.initialized) {
                return (T) this.value;
            }
            synchronized (this) {
                // A second check inside the lock stops a thread that waited on the lock from
                // calling the delegate again.
                if (!this.initialized) {
                    Supplier<T> supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    // If the delegate throws, initialized stays false and the delegate is kept, so
                    // the next get retries.
                    T t = supplier.get();
                    this.value = t;
                    this.initialized = true;
                    this.delegate = null;
                    return t;
                }
                return (T) this.value;
            }
        }

        @Override
        public final String toString() {
            // The extra 25 below is the 24-character prefix plus the closing bracket; the extra 19
            // later is "Suppliers.memoize(" (18) plus the closing parenthesis.
            Object supplier = this.delegate;
            if (supplier == null) {
                String valueOf = String.valueOf(this.value);
                StringBuilder sb = new StringBuilder(valueOf.length() + 25);
                sb.append("<supplier that returned ");
                sb.append(valueOf);
                sb.append(">");
                supplier = sb.toString();
            }
            String valueOf2 = String.valueOf(supplier);
            StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
            sb2.append("Suppliers.memoize(");
            sb2.append(valueOf2);
            sb2.append(")");
            return sb2.toString();
        }
    }

    public static final class SerializableMemoizingSupplier<T> implements Supplier<T>, Serializable {
        /**
         * Kept after initialization, unlike in MemoizingSupplier. Value and flag are transient, so
         * a deserialized copy starts uninitialized and calls the delegate again.
         */
        public final Supplier<T> delegate;
        public transient volatile boolean initialized;
        public transient T value;

        public SerializableMemoizingSupplier(Supplier<T> supplier) {
            this.delegate = supplier;
        }

        @Override // functional.Supplier
        public final T get() {
            if (!this.initialized) {
                synchronized (this) {
                    if (!this.initialized) {
                        T t = this.delegate.get();
                        this.value = t;
                        this.initialized = true;
                        return t;
                    }
                }
            }
            return this.value;
        }

        @Override
        public final String toString() {
            Object supplier;
            if (this.initialized) {
                String valueOf = String.valueOf(this.value);
                StringBuilder sb = new StringBuilder(valueOf.length() + 25);
                sb.append("<supplier that returned ");
                sb.append(valueOf);
                sb.append(">");
                supplier = sb.toString();
            } else {
                supplier = this.delegate;
            }
            String valueOf2 = String.valueOf(supplier);
            StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
            sb2.append("Suppliers.memoize(");
            sb2.append(valueOf2);
            sb2.append(")");
            return sb2.toString();
        }
    }

    public static <T> Supplier<T> memoize(Supplier<T> supplier) {
        // An already caching supplier comes back as is, a Serializable one gets
        // SerializableMemoizingSupplier, and any other gets MemoizingSupplier.
        return ((supplier instanceof MemoizingSupplier) || (supplier instanceof SerializableMemoizingSupplier)) ? supplier : supplier instanceof Serializable ? new SerializableMemoizingSupplier<>(supplier) : new MemoizingSupplier<>(supplier);
    }
}
