/*
 * Predicts sumoylation sites and SUMO interaction sites in one protein sequence using four scoring
 * matrices. The constructor must run first: it builds one HitScorer per matrix from reference
 * sites found by SiteFinder, plus reference motif lists for each group. predictSites takes
 * candidate windows from WindowFinder, scores peptides cut from them against cutoffs chosen by
 * level name, and collects ScoredSegments. It returns them sorted by start inside a RecordHits.
 * Interaction hits go through addSite, which merges overlapping ones so that the better-scoring
 * hit stays.
 */
package gui.sumo;

import java.util.Collections;
import java.util.LinkedList;
import java.util.ListIterator;

import gui.SequenceUtils;
import pub.FastaRecord;
import pub.HitScorer;
import pub.Matrix;
import pub.RecordHits;
import pub.ScoredSegment;
import pub.SequenceHit;
import pub.SiteFinder;
import pub.Similarity;
import pub.WindowFinder;

final class SumoSiteFinder
{
	/**
	 * Each scorer pairs one matrix's reference sites with that matrix's scoring data. scorer1
	 * scores interaction peptides, scorer2 consensus sumoylation peptides, and scorer3 and scorer4
	 * windows assigned to groups 3 and 4.
	 */
	private HitScorer scorer1;
	private HitScorer scorer2;
	private HitScorer scorer3;
	private HitScorer scorer4;
	
	/**
	 * The matrices are kept for the flank sizes, score options, score factors and High/Medium/Low
	 * cutoffs that predictSites reads.
	 */
	private Matrix params1;
	private Matrix params2;
	private Matrix params3;
	private Matrix params4;
	
	/**
	 * Reference motifs for groups 1 to 4 are stored at index group - 1. predictSites reads indexes
	 * 2 and 3 to choose between groups 3 and 4.
	 */
	private LinkedList[] motifLists;
	/**
	 * primaryId comes from p1 and selects the interaction windows. secondaryId comes from p2 and
	 * is used for both sumoylation passes and for every reference motif list.
	 */
	private String primaryId;
	private String secondaryId;
	
    SumoSiteFinder(Matrix p1, Matrix p2, Matrix p3, Matrix p4, String str)
    {
        LinkedList sites1;
        LinkedList sites2;
        LinkedList sites3;
        LinkedList sites4;

        primaryId = p1.getId();
        secondaryId = p2.getId();
        params1 = p1;
        params2 = p2;
        params3 = p3;
        params4 = p4;
        
        // Each SiteFinder gets the matrix id, window length 31 and str, and is then asked for
        // sites using that matrix's own flanks and group. The result becomes the reference set of
        // the matching scorer.
        SiteFinder siteFinder1 = new SiteFinder(p1.getId(), 31, str);
        sites1 = siteFinder1.findSites(p1.getLeftFlank(), p1.getRightFlank(), p1.getGroup());
        
        SiteFinder siteFinder2 = new SiteFinder(p2.getId(), 31, str);
        sites2 = siteFinder2.findSites(p2.getLeftFlank(), p2.getRightFlank(), p2.getGroup());
        
        SiteFinder siteFinder3 = new SiteFinder(p3.getId(), 31, str);
        sites3 = siteFinder3.findSites(p3.getLeftFlank(), p3.getRightFlank(), p3.getGroup());
        
        SiteFinder siteFinder4 = new SiteFinder(p4.getId(), 31, str);
        sites4 = siteFinder4.findSites(p4.getLeftFlank(), p4.getRightFlank(), p4.getGroup());
        
        scorer1 = new HitScorer(sites1, p1.getScoringData());
        scorer2 = new HitScorer(sites2, p2.getScoringData());
        scorer3 = new HitScorer(sites3, p3.getScoringData());
        scorer4 = new HitScorer(sites4, p4.getScoringData());
        
        motifLists = new LinkedList[4];
        
        // Every group's motif list uses secondaryId with fixed 7-residue flanks. This matches the
        // 7+7 short peptides compared against these lists in predictSites.
        for(int group = 1; group <= 4; group++) {
            SiteFinder siteFinder5 = new SiteFinder(secondaryId, 31, str);
            LinkedList groupSites = siteFinder5.findSites(7, 7, group);
            motifLists[group - 1] = groupSites;
        }
    }
	
    /**
     * A level name other than High, Medium or Low leaves the matching cutoff at 0.0, so any score
     * of zero or more passes. A siteType other than Sumoylation, SUMO Interaction or Both returns
     * a RecordHits with an empty list. With Both, sumoylation hits are added first and stay in the
     * same list that addSite later walks.
     */
    final RecordHits predictSites(FastaRecord rec, String sumoylationLevel, String interactionLevel, boolean requireHydrophobic, String siteType)
    {
        double interactionCutoff = 0.0D;
        double consensusCutoff = 0.0D;
        double group3Cutoff = 0.0D;
        double group4Cutoff = 0.0D;
        RecordHits result = null;
        String sequence = rec.getSequence();
        byte windowLength = 31;
        int length = sequence.length();
        LinkedList sites = new LinkedList();
        if(siteType.equals("Sumoylation") || siteType.equals("Both"))
        {
            if(sumoylationLevel.equals("High"))
            {
                consensusCutoff = params2.getHighCutoff();
                group3Cutoff = params3.getHighCutoff();
                group4Cutoff = params4.getHighCutoff();
            } else
            if(sumoylationLevel.equals("Medium"))
            {
                consensusCutoff = params2.getMediumCutoff();
                group3Cutoff = params3.getMediumCutoff();
                group4Cutoff = params4.getMediumCutoff();
            } else
            if(sumoylationLevel.equals("Low"))
            {
                consensusCutoff = params2.getLowCutoff();
                group3Cutoff = params3.getLowCutoff();
                group4Cutoff = params4.getLowCutoff();
            }
            
            // First pass: windows returned by filterByPatterns with the flag true are scored with
            // p2 against consensusCutoff.
            WindowFinder consensusFinder = new WindowFinder(sequence, secondaryId, 30, 30);
            LinkedList windows = consensusFinder.filterByPatterns("X{29}[AVLIPFMW]KXEX{28}", true);
            ListIterator consensusIterator = windows.listIterator(0);
            do
            {
                if(!consensusIterator.hasNext())
                    break;
                SequenceHit hit = (SequenceHit)consensusIterator.next();
                // The scored peptide uses p2's flanks, while the stored peptide is a fixed 7+7
                // extract from the same 31-residue window.
                String peptide = SequenceUtils.extractPeptide(hit.getSequence(), windowLength, params2.getLeftFlank(), params2.getRightFlank());
                double score;
                if((score = scorer2.averageScore(peptide, params2.getScoreOption(), params2.getScoreFactor())) >= consensusCutoff)
                {
                    String shortPeptide = SequenceUtils.extractPeptide(hit.getSequence(), windowLength, 7, 7);
                    ScoredSegment segment = new ScoredSegment(hit.getPosition(), secondaryId, "Sumoylation", shortPeptide, score, consensusCutoff, 7);
                    sites.add(segment);
                }
            } while(true);
            
            // Second pass: each window returned with the flag false is assigned to group 3 or
            // group 4 before it is scored.
            WindowFinder otherFinder = new WindowFinder(sequence, secondaryId, 30, 30);
            windows = otherFinder.filterByPatterns("X{29}[AVLIPFMW]KXEX{28}", false);
            ListIterator otherIterator = windows.listIterator(0);
            do
            {
                if(!otherIterator.hasNext())
                    break;
                SequenceHit hit = (SequenceHit)otherIterator.next();
                String shortPeptide = SequenceUtils.extractPeptide(hit.getSequence(), windowLength, 7, 7);
                // Assign the site to whichever of groups 3 and 4 has the most similar reference sites
                int bestGroup = -1;
                double bestSimilarity = 0.0D;
                // A group's similarity is the mean of positiveFraction over its reference motifs.
                // The strict comparison keeps group 3 on a tie, e.g. 0.4 against 0.4 picks group
                // 3.
                for(int group = 3; group <= 4; group++)
                {
                    LinkedList groupSites = motifLists[group - 1];
                    ListIterator groupIterator = groupSites.listIterator(0);
                    double similarity = 0.0D;
                    
					do {
                        if(!groupIterator.hasNext())
                            break;
                        SequenceHit reference = (SequenceHit)groupIterator.next();
                        similarity += Similarity.positiveFraction(shortPeptide, reference.getSequence());
                    } while(true);
                    // For an empty reference list this divides 0.0 by 0 and gives NaN, which never
                    // compares greater, so that group cannot be picked.
                    similarity /= groupSites.size();
                    if(similarity > bestSimilarity)
                    {
                        bestSimilarity = similarity;
                        bestGroup = group;
                    }
                }
                // bestGroup stays -1 when both means are 0.0 or NaN. Such a window only prints a
                // message and adds no site.
                if(bestGroup == 3)
                {
                    String peptide = SequenceUtils.extractPeptide(hit.getSequence(), windowLength, params3.getLeftFlank(), params3.getRightFlank());
                    double score;
                    if((score = scorer3.averageScore(peptide, params3.getScoreOption(), params3.getScoreFactor())) >= group3Cutoff)
                    {
                    	ScoredSegment segment = new ScoredSegment(hit.getPosition(), secondaryId, "Sumoylation", shortPeptide, score, group3Cutoff, 7);
                        sites.add(segment);
                    }
                } else
                if(bestGroup == 4)
                {
                    String peptide = SequenceUtils.extractPeptide(hit.getSequence(), windowLength, params4.getLeftFlank(), params4.getRightFlank());
                    double score;
                    if((score = scorer4.averageScore(peptide, params4.getScoreOption(), params4.getScoreFactor())) >= group4Cutoff)
                    {
                    	ScoredSegment segment = new ScoredSegment(hit.getPosition(), secondaryId, "Sumoylation", shortPeptide, score, group4Cutoff, 7);
                        sites.add(segment);
                    }
                } else
                {
                    System.out.println("Group Error!");
                }
            } while(true);
        }
        if(siteType.equals("SUMO Interaction") || siteType.equals("Both"))
        {
            // The interaction pass takes every window from findWindows for primaryId instead of
            // filtering by a pattern.
            WindowFinder interactionFinder = new WindowFinder(sequence, primaryId, 30, 30);
            LinkedList interactionWindows = interactionFinder.findWindows();
            ListIterator interactionIterator = interactionWindows.listIterator(0);
            // The interaction cutoff is set only when requireHydrophobic is true. Otherwise it
            // stays 0.0.
            if(requireHydrophobic)
                if(interactionLevel.equals("High"))
                    interactionCutoff = params1.getHighCutoff();
                else
                if(interactionLevel.equals("Medium"))
                    interactionCutoff = params1.getMediumCutoff();
                else
                if(interactionLevel.equals("Low"))
                    interactionCutoff = params1.getLowCutoff();
                else
                	interactionCutoff = 0.0D;
            
            do
            {
                if(!interactionIterator.hasNext())
                    break;
                SequenceHit hit = (SequenceHit)interactionIterator.next();
                // The display peptide is a 7+11 extract split into three space-separated parts:
                // the first 7 characters, the next 5, then the rest.
                String peptide = SequenceUtils.extractPeptide(hit.getSequence(), 31, 7, 11);
                
				StringBuilder formatted = new StringBuilder();
				formatted.append(peptide.substring(0, 7)).append(" ");
				formatted.append(peptide.substring(7, 12)).append(" ");
				formatted.append(peptide.substring(12));
				
				String displayPeptide = formatted.toString();
				// core holds the five characters at indexes 3 to 7 of the peptide cut with p1's
				// flanks. This is the stretch checked for hydrophobic residues.
				String scoredPeptide = SequenceUtils.extractPeptide(hit.getSequence(), 31, params1.getLeftFlank(), params1.getRightFlank());
				String core = scoredPeptide.substring(3, 8);
				int siteLength;
				// The site length is 5 unless the hit is near the sequence end. With length 100,
				// position 97 gives 100 - 97 + 1 = 4 and position 98 gives 3.
				if(length - hit.getPosition() < 4)
					siteLength = length - hit.getPosition() + 1;
				else
					siteLength = 5;
                
                double score;
                if(requireHydrophobic)
                {
                    // Count hydrophobic residues in the core
                    int hydrophobicCount = 0;
                    for(int k = 0; k < core.length(); k++)
                        if(core.charAt(k) == 'V' || core.charAt(k) == 'I' || core.charAt(k) == 'L')
                            hydrophobicCount++;
                    if(hydrophobicCount >= 3)
                    {
                        if((score = scorer1.averageScore(scoredPeptide, params1.getScoreOption(), params1.getScoreFactor())) >= interactionCutoff)
                        {
                        	ScoredSegment segment = new ScoredSegment(hit.getPosition(), siteLength, "SUMO Interaction", displayPeptide, score, interactionCutoff, 7);
                            // addSite is used instead of a plain add so that overlapping
                            // interaction hits collapse to one.
                            addSite(sites, segment);
                        }
                    }
                } else
                {
                    if((score = scorer1.averageScore(scoredPeptide, params1.getScoreOption(), params1.getScoreFactor())) >= interactionCutoff)
                    {
                    	ScoredSegment segment = new ScoredSegment(hit.getPosition(), siteLength, "SUMO Interaction", displayPeptide, score, interactionCutoff, 7);
                        addSite(sites, segment);
                    }
                }
            } while(true);
        }
        // Sorting by start puts hits from all passes in sequence order. Equal starts keep their
        // insertion order, because Collections.sort is stable.
        Collections.sort(sites, new SiteScoreComparator(this));
        result = new RecordHits(rec, sites);
        RecordHits returned;
        return returned = result;
    }

    // Overlapping interaction sites keep only the higher-scoring one
    private void addSite(LinkedList sites, ScoredSegment newSegment)
    {
        boolean replaced = false;
        ListIterator iterator = sites.listIterator(0);
        do
        {
            if(!iterator.hasNext())
                break;
            ScoredSegment existing = (ScoredSegment)iterator.next();
            // Only existing interaction segments are compared, so a sumoylation segment never
            // replaces or blocks an interaction hit.
            if(existing.getNote().equals("SUMO Interaction"))
            {
                // Two segments overlap when one origin lies strictly between the other's origin
                // and end. Existing origin 10 with end 14 and new origin 12 overlap; equal origins
                // do not count.
                boolean existingInside = (existing.getOrigin() > newSegment.getOrigin() && existing.getOrigin() < newSegment.getEnd());
                boolean newInside = (newSegment.getOrigin() > existing.getOrigin() && newSegment.getOrigin() < existing.getEnd());
				if (existingInside || newInside) {
					sites.remove(existing);
					// On equal scores the existing segment is kept. The winner is appended at the
					// end of the list.
					ScoredSegment kept = existing.getScore() >= newSegment.getScore() ? existing : newSegment;
					sites.add(kept);
					replaced = true;
				}
            }
        } while(true);
        
        // A new segment that overlaps no interaction hit is appended.
        if(!replaced)
            sites.add(newSegment);
    }
}
