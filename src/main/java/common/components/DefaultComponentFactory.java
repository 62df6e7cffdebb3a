/*
 * Adds nothing to ComponentFactory; its class object serves as the registry key.
 */
package common.components;

public final class DefaultComponentFactory extends ComponentFactory {
}
