/*
 * Builds compound feature gates. AndCondition keeps both operands and evaluates them again on
 * every isMet call, so a result is never cached.
 */
package lib.commons.feature.condition;

/**
 * Combinators for conditions.
 */
public final class Conditions {

    private Conditions() {
    }

    /**
     * A condition met only when both are met; second is not asked when first is not met.
     */
    public static Condition and(Condition first, Condition second) {
        return new AndCondition(first, second);
    }

    static final class AndCondition implements Condition {

        final Condition first;
        final Condition second;

        AndCondition(Condition first, Condition second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean isMet() {
            return first.isMet() && second.isMet();
        }

        @Override
        public Condition and(Condition other) {
            // Chaining nests the conditions: a.and(b).and(c) becomes AndCondition(AndCondition(a,
            // b), c), which is evaluated left to right.
            return Conditions.and(this, other);
        }
    }
}
