/*
 * Lets an object receive the Host screen it works through.
 */
package support.host;

/**
 * An object that needs the screen it works for before it can act.
 */
public interface HostAware {

    void setHost(Host host);
}
