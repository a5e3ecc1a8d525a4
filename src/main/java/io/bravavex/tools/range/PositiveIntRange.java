/*
 * Moves a negative begin to 0 and makes end at least begin plus one, so (3, 3) becomes 3 to 4.
 */
package io.bravavex.tools.range;

public final class PositiveIntRange extends IntRange {

	public PositiveIntRange(Integer begin, Integer end) {
		super(begin >= 0 ? begin : 0, end > begin ? end : begin+1);
	}
	
	public PositiveIntRange(Integer size) {
		this(0, size);
	}

}
