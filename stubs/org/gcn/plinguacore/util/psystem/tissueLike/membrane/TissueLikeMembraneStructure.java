/*
 * Stand-in for pLinguaCore, which no registry serves: only what this project's code calls.
 */
package org.gcn.plinguacore.util.psystem.tissueLike.membrane;

import java.io.Serializable;

/**
 * Structure of a tissue-like P system: the owner of its membranes
 */
public class TissueLikeMembraneStructure implements Serializable {

	private static final long serialVersionUID = 1L;
}
