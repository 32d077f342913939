package drr.regulation.csa.rewrite.dtcc.meta;

import com.rosetta.model.lib.meta.BasicRosettaMetaData;

import drr.regulation.csa.rewrite.dtcc.CFTCGuidebookCSA;

/**
 * The meta data of CFTCGuidebookCSA: no data rules, qualify functions or validators of its own.
 */
public class CFTCGuidebookCSAMeta extends BasicRosettaMetaData<CFTCGuidebookCSA> {
}
