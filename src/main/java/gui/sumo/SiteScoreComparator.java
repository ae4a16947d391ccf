/*
 * Comparator that SumoSiteFinder.predictSites uses to sort a site list. Any argument that is not a
 * ScoredSegment fails with ClassCastException.
 */
package gui.sumo;

import java.util.Comparator;

import pub.ScoredSegment;

// Orders segments by start position
final class SiteScoreComparator implements Comparator
{
    @Override
    public final int compare(Object first, Object second)
    {
        ScoredSegment segment1 = (ScoredSegment)first;
        ScoredSegment segment2 = (ScoredSegment)second;
        double difference;
        // The sign of the difference gives -1, 1 or 0, so equal starts compare as 0.
        int result = (difference = segment1.getStart() - segment2.getStart()) < 0.0D ? -1 : difference > 0.0D ? 1 : 0;
        return result;
    }

    /**
     * The finder argument is ignored and no state is kept.
     */
    SiteScoreComparator(SumoSiteFinder finder)
    {
    }
}
