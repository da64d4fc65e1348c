// Stands in for androidx.room.EmptyResultSetException of androidx.room:room-rxjava2 (Room 2.2),
// which is not served.
package androidx.room;

/**
 * Thrown by a generated Single query when the result is empty or null.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
