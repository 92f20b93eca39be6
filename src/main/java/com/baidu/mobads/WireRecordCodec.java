/*
 * Encodes one record as a four-slot table through a RecordBuilder. Slot 0 holds a flag byte of 1,
 * slot 1 the sequence id, slot 2 the service id and slot 3 a short voltage. writeRecord returns
 * the offset from endTable.
 */
package com.baidu.mobads;

public final class WireRecordCodec extends RecordTable {

    public static int writeRecord(RecordBuilder encoder, int sequenceId, int serviceId, short voltageMV) {
        // The 4 matches the slot indices 0 to 3 used below. Fields are added in size order: two
        // ints, then the short, then the byte.
        encoder.startTable(4);
        addServiceId(encoder, serviceId);
        addSequenceId(encoder, sequenceId);
        addVoltage(encoder, voltageMV);
        addFlag(encoder);
        return endRecord(encoder);
    }

    public static void addServiceId(RecordBuilder encoder, int serviceId) {
        encoder.addInt(2, serviceId);
    }

    public static int endRecord(RecordBuilder encoder) {
        return encoder.endTable();
    }

    public static void addFlag(RecordBuilder encoder) {
        // Slot 0 always receives the constant byte 1.
        encoder.addByte(0, (byte) 1);
    }

    public static void addSequenceId(RecordBuilder encoder, int sequenceId) {
        encoder.addInt(1, sequenceId);
    }

    public static void addVoltage(RecordBuilder encoder, short voltageMV) {
        encoder.addShort(3, voltageMV);
    }
}
