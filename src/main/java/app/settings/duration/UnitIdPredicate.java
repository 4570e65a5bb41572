package app.settings.duration;

import java.util.function.Predicate;

public final class UnitIdPredicate implements Predicate<DurationUnit> {
    public final int unitId;

    public UnitIdPredicate(int unitId2) {
        this.unitId = unitId2;
    }

    @Override // java.util.function.Predicate
    public final boolean test(DurationUnit unit) {
        // Matches a DurationUnit whose id equals the given one; null throws NullPointerException.
        return unit.id == this.unitId;
    }
}
