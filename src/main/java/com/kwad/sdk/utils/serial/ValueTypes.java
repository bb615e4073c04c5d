/*
 * Defines typed value records, each holding an offset and reporting a one-byte type code through
 * getType: 1 boolean, 2 int, 3 float, 4 long, 5 double, 6 string, 7 object, 8 array. The scalar
 * kinds keep the primitive directly. String, object and array share SizedValue, which adds an
 * Object payload and start, extra and flag fields.
 */
package com.kwad.sdk.utils.serial;

final class ValueTypes {
    /**
     * Differs from ObjectValue only in its type code, 8 instead of 7.
     */
    static final class ArrayValue extends SizedValue {

        ArrayValue(int start, int offset, Object value, int extra, boolean flag) {
            super(start, offset, value, extra, flag);
        }

        @Override
        final byte getType() {
            return 8;
        }
    }

    static final class ObjectValue extends SizedValue {
        ObjectValue(int start, int offset, Object value, int extra, boolean flag) {
            super(start, offset, value, extra, flag);
        }

        @Override
        final byte getType() {
            return 7;
        }
    }

    static final class StringValue extends SizedValue {
        StringValue(int start, int offset, String value, int extra, boolean flag) {
            super(start, offset, value, extra, flag);
        }

        @Override
        final byte getType() {
            return 6;
        }
    }

    /**
     * Its fields are package-private and can be changed after construction.
     */
    static abstract class SizedValue extends Value {
        int start;
        Object value;
        int extra;
        boolean flag;

        /**
         * offset is the field inherited from Value; the other four arguments are stored as given.
         */
        SizedValue(int start, int offset, Object value, int extra, boolean flag) {
            this.start = start;
            this.offset = offset;
            this.value = value;
            this.extra = extra;
            this.flag = flag;
        }
    }

    static final class DoubleValue extends Value {
        double value;

        DoubleValue(int offset, double value) {
            this.offset = offset;
            this.value = value;
        }

        @Override
        final byte getType() {
            return 5;
        }
    }

    static final class LongValue extends Value {
        long value;

        LongValue(int offset, long value) {
            this.offset = offset;
            this.value = value;
        }

        @Override
        final byte getType() {
            return 4;
        }
    }

    static final class FloatValue extends Value {
        float value;

        FloatValue(int offset, float value) {
            this.offset = offset;
            this.value = value;
        }

        @Override
        final byte getType() {
            return 3;
        }
    }

    static final class IntValue extends Value {
        int value;

        IntValue(int offset, int value) {
            this.offset = offset;
            this.value = value;
        }

        @Override
        final byte getType() {
            return 2;
        }
    }

    static final class BooleanValue extends Value {

        boolean value;

        BooleanValue(int offset, boolean value) {
            this.offset = offset;
            this.value = value;
        }

        @Override
        final byte getType() {
            return 1;
        }
    }

    /**
     * Base of every record here; this constructor leaves offset at 0, and each subclass
     * constructor sets it.
     */
    static abstract class Value {
        int offset;

        Value() {
        }

        /**
         * Each concrete subclass returns a different constant, so the code by itself identifies
         * the kind.
         */
        abstract byte getType();
    }


}
