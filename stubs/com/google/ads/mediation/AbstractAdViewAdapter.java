// Stand-in for the ads SDK's mediation adapter base; the callers only pass it along.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
