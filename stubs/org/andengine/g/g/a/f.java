// Stand-in for AndEngine's IEaseFunction (free name org.andengine.g.g.a.f): maps elapsed time to a 0..1 progress.
package org.andengine.g.g.a;

public interface f {
    float getPercentage(float elapsed, float duration);
}
