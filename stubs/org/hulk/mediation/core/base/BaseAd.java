// Stand-in for the ad mediation SDK's base ad (org.hulk, not served by any registry); this build
// has no ad network behind it, so requests end in "no fill".
package org.hulk.mediation.core.base;

public abstract class BaseAd {
}
