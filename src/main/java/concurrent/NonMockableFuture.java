/*
 * Future subtype marked so Error Prone reports any attempt to mock it.
 */
package concurrent;

import com.google.errorprone.annotations.DoNotMock;

import java.util.concurrent.Future;

@DoNotMock("Use the methods in Futures (like immediateFuture) or SettableFuture")
public interface NonMockableFuture<V> extends Future<V> {
}
