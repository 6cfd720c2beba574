// Stand-in for the Nox update SDK's update handler type (the SDK is not served by any registry).
package com.nox.update;

public interface UpdateHandler {
}
