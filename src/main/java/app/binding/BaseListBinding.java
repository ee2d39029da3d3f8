package app.binding;
