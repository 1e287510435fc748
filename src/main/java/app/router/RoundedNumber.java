package app.router;

public class RoundedNumber {

    // Rounds to two decimals, e.g. 0.978 gives 0.98.
    public double roundNumber(double value) {
        return Math.round(value * 100.0d) / 100.0d;
    }
}
