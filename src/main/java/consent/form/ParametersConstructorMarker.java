package consent.form;

final class ParametersConstructorMarker {
}
