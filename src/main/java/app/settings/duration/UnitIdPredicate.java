package app.settings.duration;

import java.util.function.Predicate;

public final class UnitIdPredicate implements Predicate {
    public final int unitId;

    public UnitIdPredicate(int unitId2) {
        this.unitId = unitId2;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Matches a DurationUnit whose id equals the given one; any other object type throws
        // ClassCastException, and null throws NullPointerException.
        return ((DurationUnit) obj).id == this.unitId;
    }
}
