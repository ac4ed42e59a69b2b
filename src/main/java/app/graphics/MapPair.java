/*
 * A two-slot holder whose behaviour depends on kind: kind 0 acts as a value pair with null-aware
 * equality, and kind 1 holds two hash maps selected by direction.
 */
package app.graphics;

import app.core.ValuePair;

import java.util.HashMap;
import java.util.Map;

public final class MapPair {
    public final int kind;
    public Object first;
    public Object second;

    @Override 
    public final boolean equals(Object obj) {
        switch(kind) {
            case 0:
                if (!(obj instanceof ValuePair)) {
                    return false;
                }
                ValuePair pair = (ValuePair) obj;
                // Compares against a ValuePair, matching each slot when both are null or the
                // other's element equals this one's.
                return (pair.first == first || (pair.first != null && pair.first.equals(first))) && (pair.second == second || (pair.second != null && pair.second.equals(second)));
            default:
                return super.equals(obj);
        }
    }

    @Override 
    public final int hashCode() {
        switch(kind) {
            case 0:
                // Null slots count as 0 and XOR makes the hash order-free: hashes 5 and 3 give 6
                // either way round.
                return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
            default:
                return super.hashCode();
        }
    }

    @Override 
    public final String toString() {
        switch(kind) {
            case 0:
                return "Pair{" + this.first + " " + this.second + "}";
            default:
                return super.toString();
        }
    }

    public MapPair(int kind) {
        this.kind = kind;
        switch(kind) {
            case 1:
                this.first = new HashMap<>();
                this.second = new HashMap<>();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 1 returns second when reversed and first otherwise; for other kinds both slots start
     * null, so the result is null unless they were assigned.
     */
    public final Map selectMap(boolean reversed) {
        return (Map) (reversed ? this.second : this.first);
    }
}
