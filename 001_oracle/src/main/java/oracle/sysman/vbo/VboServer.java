/*
 * Factory interface for VBO servers that also lets callers release a VboObject.
 */
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.Factory;

public interface VboServer extends Factory {
    void release(VboObject object);
}
