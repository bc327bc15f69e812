package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's container handler: a sync id and its slots. */
public class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();

    public class_1703(int syncId, int size) {
        field_7763 = syncId;
        for (int i = 0; i < size; i++) {
            field_7761.add(new class_1735());
        }
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }
}
