/*
 * Abstract base joining the main-thread dispatcher with delay support; it adds no members.
 */
package app.crash;

import async.DelayCapable;
import async.MainDispatcher;

public abstract class HandlerBase extends MainDispatcher implements DelayCapable {

}
