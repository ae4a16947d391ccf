/*
 * The fields a keyword search can target. There are eight constants, one for each entry in the
 * main frame's field combo box.
 */
package gui.sumo;

enum SearchField {
    AnyField,
    SUMOdbID,
    UniProtAccession,
    ProteinName,
    ProteinAlias,
    GeneName,
    GeneAlias,
    Function

}
